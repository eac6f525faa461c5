// Stand-in for the host's SDK: reports a framework's version as one line.
package org.zeroturnaround.javarebel.util;

public class VersionStats {

    private final String line;

    public VersionStats(String framework, FrameworkVersionDetector detector) {
        line = framework + " " + detector.getVersion();
    }

    public void report() {
        System.out.println(line);
    }
}
