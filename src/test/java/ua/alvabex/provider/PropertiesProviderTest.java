/*
 * Checks that a provider loaded from a classpath properties file parses typed values and falls
 * back to the given default for a missing key.
 */
package ua.alvabex.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class PropertiesProviderTest {

	@Test
	void readsTypedValuesFromClasspath() {
		PropertiesProvider provider = PropertiesProvider.getInstance("test.properties");
		assertEquals(8, provider.getPropertyAsInt("threads", 1));
		assertEquals(3, provider.getPropertyAsInt("absent", 3));
		assertEquals(0.25, provider.getPropertyAsDouble("rate", 1));
		// The Cyrillic value must come back intact.
		assertEquals("Київ", provider.getPropertyAsString("name", null));
		// A missing key with a null default gives "", not null.
		assertEquals("", provider.getPropertyAsString("absent", null));
	}
}
