// Stand-in for the host's request integration: a server calls beforeRequest() at each request start.
package org.zeroturnaround.javarebel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestIntegrationFactory {

    private static final RequestIntegrationFactory INSTANCE = new RequestIntegrationFactory();

    private final List<RequestListener> listeners = new CopyOnWriteArrayList<>();

    public static RequestIntegrationFactory getInstance() {
        return INSTANCE;
    }

    public void addRequestListener(RequestListener listener) {
        listeners.add(listener);
    }

    public void beforeRequest() {
        for (RequestListener listener : listeners) {
            listener.beforeRequest();
        }
    }
}
