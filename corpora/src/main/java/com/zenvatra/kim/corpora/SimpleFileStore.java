package com.zenvatra.kim.corpora;

import com.zenvatra.kim.client.documentrepository.DocumentRepositoryException;
import com.zenvatra.kim.client.query.KIMQueryException;

import gate.TextualDocument;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * Simple implementation for the Serialized Doc storage.
 */
public class SimpleFileStore {

	/**
	 * log4j
	 */
	private static final Logger log = Logger.getLogger(SimpleFileStore.class);

	/**
	 * the main storage dir.
	 */
	private final File storageDir;

	/**
	 * for reading and writing the docs.
	 */
	private final DocSerialization serializer;

	/**
	 * maps a document uri to its file path within the storage dir.
	 */
	private final URIMapping uriMapping;

	/**
	 * interface curently with one method - that maps the uri to file name within the directory structure.
	 */
	public interface URIMapping {

		String getRelPathOf(final String uri);

	}

	/**
	 * constructor that accepts as a param:
	 * 
	 * @param storageDir
	 *            - main storage folder.
	 * @param ser
	 *            for reading/writing the docs.
	 * @param uriMapping
	 *            the implementation of the interface - to resolve the uri-filename mapping.
	 * @throws DocumentRepositoryException
	 *             When an error occurs during repository initialisation.
	 */
	public SimpleFileStore(final File storageDir, final DocSerialization ser, final URIMapping uriMapping) throws DocumentRepositoryException {
		// The storage directory is created if missing. A failure, including a path that is an
		// existing file, becomes a DocumentRepositoryException.
		this.storageDir = storageDir;
		this.uriMapping = uriMapping;
		try {
			if (!storageDir.isDirectory()) {
				FileUtils.forceMkdir(storageDir);
			}
			this.serializer = ser;
		} catch (Exception e) {
			throw new DocumentRepositoryException(e);
		}
	}

	/**
	 * @param document
	 *            to add
	 * @param uri
	 *            for the document.
	 * @throws DocumentRepositoryException
	 *             When an error occurs during document adding.
	 */
	public void addDocument(final TextualDocument document, final String uri) throws DocumentRepositoryException {

		// The file path is the storage dir joined with whatever relative path the mapping returns
		// for the uri.
		File fileName = getName(uri);
		try {
			serializer.write(document, fileName);
		} catch (Exception e) {
			throw new DocumentRepositoryException(e);
		}
	}

	private File getName(final String uri) {
		return new File(storageDir, uriMapping.getRelPathOf(uri));
	}

	/**
	 * @param uri
	 *            - document id
	 * @throws DocumentRepositoryException
	 *             When an error occurs during document delete operation.
	 */
	public void deleteDocument(final String uri) throws DocumentRepositoryException {
		// Deleting a missing or undeletable document only logs a warning. No exception is thrown.
		boolean res = getName(uri).delete();
		if (!res) {
			log.warn("Could not delete document with id: " + uri);
		}
	}

	/**
	 * @param uri
	 *            - document id
	 * @return the document.
	 * @throws KIMQueryException
	 *             When an error occurs during document reading
	 */
	public TextualDocument loadDocument(final String uri) throws KIMQueryException {
		File fileName = getName(uri);
		// A missing document gives null rather than an exception. Read failures do throw.
		if (!fileName.isFile()) {
			log.warn(String.format("Could not find document %s for uri %s", fileName.getAbsolutePath(), uri));
			return null;
		}
		try {
			return serializer.read(fileName);
		} catch (Exception e) {
			throw new KIMQueryException(String.format("Could not load document %s for uri %s", fileName.getAbsolutePath(), uri), e);
		}
	}

	/**
	 * @param message
	 *            - for the moment only "all documents" is implemented.
	 * @return true if everything was deleted, false otherwise
	 */
	public boolean clear(final String message) {

		// Only the phrase "all documents", in any letter case, clears the store. Anything else
		// deletes nothing and returns false.
		if (!"all documents".equalsIgnoreCase(message)) {
			return false;
		}
		boolean success = true;
		if (storageDir.exists()) {
			// Only direct entries are deleted. File.delete fails on non-empty subdirectories, so
			// nested mappings make clear return false.
			String list[] = storageDir.list();
			for (String s : list) {
				File f = new File(storageDir, s);
				boolean res = f.delete();
				if(!res){
					success = false;
					log.warn("Could not delete "+f.getAbsolutePath() + " while clearing FileStore.");
				}
			}
			// The directory is removed only if every entry was. A store whose directory never
			// existed counts as cleared.
			if(success){
				boolean res = storageDir.delete();
				if(!res){
					success = false;
					log.warn("Could not delete storage dir "+storageDir.getAbsolutePath() + " while clearing FileStore.");
				}
			}
		}
		return success;
	}	
	
}
