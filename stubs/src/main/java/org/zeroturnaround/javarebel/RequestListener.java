// Stand-in for the host's SDK: told of each request a server handles.
package org.zeroturnaround.javarebel;

public interface RequestListener {

    boolean rawRequest(Object context, Object request, Object response);

    void beforeRequest();

    void requestFinally();

    int priority();
}
