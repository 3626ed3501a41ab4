// Stand-in for the Kuaishou content SDK (outside code, not served): only the members the app calls.
package com.kwad.sdk.api;

public final class KsScene {
    final long posId;

    KsScene(long posId) {
        this.posId = posId;
    }

    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
