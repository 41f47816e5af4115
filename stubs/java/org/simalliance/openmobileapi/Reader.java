// Stand-in for the SIMalliance Open Mobile API class org.simalliance.openmobileapi.Reader, written from the app's
// callers (SeCardInitTask). No SEService is provided, so no reader is ever handed out.
package org.simalliance.openmobileapi;

public class Reader {
    private final String name;

    Reader(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
