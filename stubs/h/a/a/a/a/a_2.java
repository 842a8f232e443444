package h.a.a.a.a;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stand-in for the WAMP client library's ClientSideAuthentication under the obfuscated names the
 * app implements; the builder stand-in adapts it to the real interface.
 */
public interface a_2 {
    /** getAuthMethod */
    String a();

    /** handleChallenge */
    h.a.a.j.b_2 a(h.a.a.j.d_2 challenge, ObjectMapper mapper);
}
