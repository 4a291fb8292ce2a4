/*
 * Tests SimpleFileStore over a temporary folder holding GATE XML files. It covers storing and
 * loading by URI, deleting and clearing. It also covers the errors for a root that is a regular
 * file and for a stored file that cannot be parsed.
 */
package com.zenvatra.kim.corpora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zenvatra.kim.client.documentrepository.DocumentRepositoryException;
import com.zenvatra.kim.client.query.KIMQueryException;
import com.zenvatra.kim.corpora.serialization.GateXMLSerialization;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleFileStoreTest extends GateTestCase {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static final SimpleFileStore.URIMapping MAPPING = uri -> uri.replaceAll("\\W", "_") + ".xml";

	@Test
	public void documentsAreStoredLoadedAndDeleted() throws Exception {
		File dir = new File(folder.getRoot(), "store");
		SimpleFileStore store = new SimpleFileStore(dir, new StreamToFileAdapter(new GateXMLSerialization()), MAPPING);
		store.addDocument(sampleDocument().getGateDocument(), "http://example.org/doc1");
		store.addDocument(document("Second text").getGateDocument(), "http://example.org/doc2");

		assertEquals(TEXT, store.loadDocument("http://example.org/doc1").getContent().toString());
		assertEquals("Second text", store.loadDocument("http://example.org/doc2").getContent().toString());

		store.deleteDocument("http://example.org/doc1");
		// Loading a deleted URI yields null, not an exception.
		assertNull(store.loadDocument("http://example.org/doc1"));

		// Only the exact string All Documents clears the store. Any other returns false and keeps
		// the documents, while a real clear removes the directory itself.
		assertFalse(store.clear("everything"));
		assertEquals("Second text", store.loadDocument("http://example.org/doc2").getContent().toString());
		assertTrue(store.clear("All Documents"));
		assertFalse(dir.exists());
	}

	@Test
	public void unusableFilesAreReported() throws Exception {
		File file = folder.newFile("taken");
		assertThrows(DocumentRepositoryException.class,
				() -> new SimpleFileStore(file, new StreamToFileAdapter(new GateXMLSerialization()), MAPPING));

		SimpleFileStore store = new SimpleFileStore(folder.getRoot(), new StreamToFileAdapter(new GateXMLSerialization()),
				MAPPING);
		// The mapping puts broken at broken.xml; the file holds an unclosed root element, and
		// loading it fails as KIMQueryException.
		Files.writeString(new File(folder.getRoot(), MAPPING.getRelPathOf("broken")).toPath(), "<GateDocument>");
		assertThrows(KIMQueryException.class, () -> store.loadDocument("broken"));
	}
}
