// Stand-in for a Flutter engine class: a request carrying its RequestData.
package io.flutter.embedding.engine.systemchannels;

import clients.RequestData;

public final class d_2 {
    public final RequestData d;

    public d_2(RequestData d) {
        this.d = d;
    }
}
