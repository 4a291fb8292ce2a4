package com.zenvatra.kim.client.model;

/**
 * Contains GATE Features' names used frequently.
 */
public class FeatureConstants {
  
  /** An Annotation of ClOs belonging to this class will have this value */
  public static final String INSTANCE = "inst";
  /** An Annotation for an instance, that represents a class will have this value */
  public static final String CLASS = "class";
  
  /** The original name of the annotaded ClO. */
  public static final String FEATURE_ORIGINAL_NAME = "originalName";
  
  /** For {@link Annotation}s of type {@link KIMConstants.ANNOTATION_ORGANIZATION}, this feature
   * contains the URI of the organization */
  public static final String FEATURE_ORGANIZATION_ID = "organizationId";
  
  /** For {@link Annotation}s of type {@link KIMConstants.ANNOTATION_LOCATION}, this feature
   * contains the URI of the location */
  public static final String FEATURE_LOCATION_ID = "locationId";
  
  /** For {@link Annotation}s of type {@link KIMConstants.ANNOTATION_PERSON}, this feature
   * contains the URI of the person entity */
  public static final String FEATURE_PERSON_ID = "personId";
  
  /** For {@link Annotation}s of type {@link KIMConstants.ANNOTATION_POSITION}, this feature
   * contains the URI of the position relation instance */
  public static final String FEATURE_POSITION_ID = "jobtitleId";
  
  /** For {@link Annotation}s of type {@link KIMConstants.ANNOTATION_ACQUISITION}, this feature
   * contains the URI of the acquirer */
  public static final String FEATURE_ACQUIRER_ID = "acquirerId";
  
  /** For {@link Annotation}s of type {@link KIMConstants.ANNOTATION_ACQUISITION}, this feature
   * contains the URI of the acquired entity */
  public static final String FEATURE_ACQUIRED_ID = "acquiredId";

}
