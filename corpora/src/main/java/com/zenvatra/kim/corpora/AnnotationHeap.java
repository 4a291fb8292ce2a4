/*
 * Flattens the annotations of a document's default set and of each named set into XCES standoff
 * Annotations held in a Heap, and serves them through get, peek and putBack. Each annotation
 * carries its features as strings, the name of its set when that set is named, and its id.
 */
package com.zenvatra.kim.corpora;

import com.zenvatra.kim.client.corpora.KIMAnnotation;
import com.zenvatra.kim.client.corpora.KIMAnnotationSet;
import com.zenvatra.kim.client.corpora.KIMCorporaException;
import com.zenvatra.kim.client.corpora.KIMDocument;

import java.util.Iterator;

import org.anc.util.Heap;
import org.xces.standoff.Annotation;
import org.xces.standoff.parsers.IAnnotationSource;
import org.xces.xml.XMLName;

/**
 * Loads all annotations of a KIMDocument into a heap.
 */
class AnnotationHeap implements IAnnotationSource
{
	private Heap heap = new Heap();

	public AnnotationHeap()
	{

	}

	/**
	 * Removes and returns the top of the heap, or null once it is empty; putBack lets a caller
	 * return an annotation it has taken but not used.
	 */
	public Annotation get()
	{
		if(heap.size() == 0)
		{
			return null;
		}
		return (Annotation)heap.remove();
	}

	public Annotation peek()
	{
		if(heap.size() == 0)
		{
			return null;
		}
		return (Annotation)heap.peek();
	}

	public void putBack(Annotation annotation)
	{
		heap.add(annotation);
	}

	public void load(KIMDocument doc) throws KIMCorporaException
	{
		KIMAnnotationSet defaultSet = doc.getAnnotations();
		// The default set is passed an empty name, so its annotations get no set-name feature.
		addAnnotations(defaultSet, "");
		// When the document reports no set names, only the default set is loaded.
		if(doc.getAnnotationSetNames() != null)
		{
			for(String asName : doc.getAnnotationSetNames())
			{
				addAnnotations(doc.getAnnotations(asName), asName);
			}
		}
	}

	@SuppressWarnings("unchecked")
	private void addAnnotations(KIMAnnotationSet annSet, String annSetName)
	{
		Iterator i = annSet.iterator();
		while(i.hasNext())
		{
			KIMAnnotation kimAnn = (KIMAnnotation)i.next();
			XMLName encodedName = new XMLName(kimAnn.getType());
			long start = kimAnn.getStartOffset();
			long end = kimAnn.getEndOffset();
			Annotation annToAdd = new Annotation(encodedName, start, end);
			for(Iterator f = kimAnn.getFeatures().keySet().iterator();f.hasNext();)
			{
				String featName = (String)f.next();
				// Any existing set-name feature is dropped so that only the set being loaded can
				// supply it; feature values are turned into strings with toString.
				if(!XCESWriter.KIM_ANN_SET.equals(featName))
				{
					encodedName = new XMLName(featName);
					String encodedFV = kimAnn.getFeatures().get(featName).toString();
					annToAdd.addFeature(encodedName, encodedFV);
				}
			}
			if(!isEmpty(annSetName))
			{
				annToAdd.addFeature(new XMLName(XCESWriter.KIM_ANN_SET), annSetName);
			}
			// The id is added to every annotation, so that converters can match it and remove it
			// from the output.
			annToAdd.addFeature(new XMLName(XCESWriter.ANNOTATION_ID), kimAnn.getId().toString());
			heap.add(annToAdd);
		}
	}

	private static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}
}
