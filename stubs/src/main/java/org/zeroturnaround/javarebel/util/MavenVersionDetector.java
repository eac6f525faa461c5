// Stand-in for the host's SDK: the version in a jar's Maven metadata.
package org.zeroturnaround.javarebel.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class MavenVersionDetector implements FrameworkVersionDetector {

    private final Class<?> c;
    private final String path;

    public MavenVersionDetector(Class<?> c, String groupId, String artifactId) {
        this.c = c;
        this.path = "META-INF/maven/" + groupId + "/" + artifactId + "/pom.properties";
    }

    public String getVersion() {
        Properties p = new Properties();
        try (InputStream in = c.getClassLoader().getResourceAsStream(path)) {
            if (in != null) {
                p.load(in);
            }
        }
        catch (IOException e) {
            return null;
        }
        return p.getProperty("version");
    }
}
