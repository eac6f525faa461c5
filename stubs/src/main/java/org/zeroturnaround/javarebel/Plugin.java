// Stand-in for the host's SDK: what the host calls on a plug-in.
package org.zeroturnaround.javarebel;

public interface Plugin {

    void preinit();

    boolean checkDependencies(ClassLoader classLoader, ClassResourceSource classResourceSource);

    String getId();

    String getName();

    String getDescription();

    String getAuthor();

    String getWebsite();
}
