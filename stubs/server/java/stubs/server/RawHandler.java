// Part of a stand-in for the shop's backend server: one address of an outside service served beside it
// (the live service, WeChat's OAuth and unified order), answered in that service's own format.
package stubs.server;

/** Turns a parsed request into the whole response body (JSON or XML text), without the shop's envelope. */
interface RawHandler {
    String handle(Request request) throws Exception;
}
