package c;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stand-in for OkHttp's Interceptor under the obfuscated name and member the app implements.
 * OkHttp is served only under its real names; this extends the real Interceptor, so an
 * implementation plugs into the real client.
 */
public interface u extends Interceptor {
    /** intercept(chain) */
    ac a(a_2 chain) throws IOException;

    @Override
    default Response intercept(Chain chain) throws IOException {
        return a(new a_2(chain)).response;
    }

    /** Stand-in for Interceptor.Chain: hands on to the real chain. */
    final class a_2 {
        private final Chain chain;

        a_2(Chain chain) {
            this.chain = chain;
        }

        /** request() */
        public aa a() {
            return new aa(chain.request());
        }

        /** proceed(request) */
        public ac a(aa request) throws IOException {
            return new ac(chain.proceed(request.request));
        }
    }
}
