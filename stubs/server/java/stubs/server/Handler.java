// Part of a stand-in for the shop's backend server (used by tests and for manual runs): one endpoint.
package stubs.server;

import org.json.JSONObject;

/** One endpoint: turns a parsed request into the response envelope (code, msg, payload at the root). */
interface Handler {
    JSONObject handle(Request request) throws Exception;
}
