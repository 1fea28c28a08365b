/*
 * Loads a properties resource from the classpath as UTF-8 when an instance is built, then serves
 * its values as raw Properties or as typed values with defaults. The constructor fills the single
 * Properties field through loadProperties, and every getter reads from it. If the resource is
 * missing or cannot be read, the JVM exits with status 1, so a constructed instance always has its
 * file loaded.
 */
package ua.alvabex.provider;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Class for load and provide properties
 *
 */
@SuppressWarnings("WeakerAccess")
public final class PropertiesProvider {
    private static final Logger logger = LoggerFactory.getLogger(PropertiesProvider.class);
    private final Properties properties;

    private PropertiesProvider(final String propertiesPath) {
        properties = loadProperties(new Properties(), propertiesPath);
    }

    /**
     * Each call builds a new instance and reads the file again, since nothing is cached; a caller
     * that needs one shared set of values must keep the returned object.
     */
    public synchronized static PropertiesProvider getInstance(final String propertiesPath) {
        return new PropertiesProvider(propertiesPath);
    }

    private Properties loadProperties(final Properties properties, final String propertiesPath) {
        try {
            final ClassLoader classLoader = PropertiesProvider.class.getClassLoader();
            final InputStream resourceAsStream = classLoader.getResourceAsStream(propertiesPath);
            if (resourceAsStream == null) {
                logger.error("No properties file {}", propertiesPath);
                // A missing resource ends the JVM with status 1 instead of returning empty
                // properties, so the reader below is never opened on null.
                System.exit(1);
            }
            // Reads as UTF-8 rather than the ISO-8859-1 that Properties.load(InputStream) assumes;
            // try-with-resources closes the reader and the stream under it.
            try (InputStreamReader reader = new InputStreamReader(resourceAsStream, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
        } catch (final IOException e) {
            logger.error("Loading failed of properties file {}", propertiesPath);
            System.exit(1);
        }
        return properties;
    }

    /**
     * @return loaded properies
     */
    public Properties getProperties() {
        // Returns the live object, so changes made through it are seen by the typed getters.
        return properties;
    }

    /**
     * Reading integer property
     *
     * @param propertyName  property name
     * @param defaultValue default value if the property is absent
     * @return property value
     */
    public int getPropertyAsInt(final String propertyName, final int defaultValue) {
        // The default goes through String.valueOf and back through parseInt; a present but
        // non-numeric value throws NumberFormatException instead of falling back to the default.
        return Integer.parseInt(properties.getProperty(propertyName, String.valueOf(defaultValue)));
    }

    /**
     * Reading double property
     *
     * @param propertyName  property name
     * @param defaultValue default value if the property is absent
     * @return property value
     */
    public double getPropertyAsDouble(final String propertyName, final double defaultValue) {
        return Double.parseDouble(properties.getProperty(propertyName, String.valueOf(defaultValue)));
    }

    /**
     * @return string value
     */
    public String getPropertyAsString(final String propertyName, final String defaultValue) {
        // An absent key with a null default yields an empty string; present values are trimmed, so
        // "  8080 " comes back as "8080".
        return Objects.toString(properties.getProperty(propertyName, defaultValue), "").trim();
    }
}
