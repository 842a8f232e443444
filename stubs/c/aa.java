package c;

import okhttp3.Request;

/**
 * Stand-in for OkHttp's Request under the obfuscated name and members the app calls. OkHttp is
 * served only under its real names and its Request is final, so this wraps the real one.
 */
public final class aa {
    final Request request;

    aa(Request request) {
        this.request = request;
    }

    /** newBuilder() */
    public a_2 e() {
        return new a_2(request.newBuilder());
    }

    /** header(name) */
    public String a(String name) {
        return request.header(name);
    }

    /** Stand-in for Request.Builder: hands on to the real builder. */
    public static final class a_2 {
        private final Request.Builder builder;

        a_2(Request.Builder builder) {
            this.builder = builder;
        }

        /** header(name, value) */
        public a_2 a(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** build() */
        public aa a() {
            return new aa(builder.build());
        }
    }
}
