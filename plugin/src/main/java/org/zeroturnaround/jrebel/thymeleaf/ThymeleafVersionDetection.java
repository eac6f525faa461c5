/*
 * Reports the Thymeleaf version found for a class under the key "thymeleaf". It tries, in turn,
 * the package implementation version and the Maven metadata of the thymeleaf and thymeleaf-spring3
 * artifacts.
 */
package org.zeroturnaround.jrebel.thymeleaf;

import org.zeroturnaround.javarebel.util.FirstFoundVersionDetector;
import org.zeroturnaround.javarebel.util.FrameworkVersionDetector;
import org.zeroturnaround.javarebel.util.FrameworkVersionDetectors;
import org.zeroturnaround.javarebel.util.MajorMinorOnlyFrameworkVersion;
import org.zeroturnaround.javarebel.util.MavenVersionDetector;
import org.zeroturnaround.javarebel.util.VersionStats;

public class ThymeleafVersionDetection {

    public static void detect(Class<?> target) {
        // The detectors are tried in array order, and each detector's result is wrapped in
        // MajorMinorOnlyFrameworkVersion before it is reported.
        new VersionStats("thymeleaf",
                new FirstFoundVersionDetector(new FrameworkVersionDetector[] {
                        new MajorMinorOnlyFrameworkVersion(
                                FrameworkVersionDetectors.byPackageImpl(target)),
                        new MajorMinorOnlyFrameworkVersion(
                                new MavenVersionDetector(target, "org.thymeleaf", "thymeleaf")),
                        new MajorMinorOnlyFrameworkVersion(
                                new MavenVersionDetector(target, "org.thymeleaf", "thymeleaf-spring3"))})
            ).report();
    }
}
