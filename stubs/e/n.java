package e;

import io.b.i_2;
import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Stand-in for Retrofit under the obfuscated name and members the app calls. Retrofit is served
 * only under its real names, its Retrofit class is final and it reads only its own annotations,
 * so this wraps a real Retrofit and makes the app's service interfaces (annotated with the
 * obfuscated {@code e.c.*}) by reading those annotations and handing each call on to Retrofit: the
 * request goes out through the real client, the body comes back through Retrofit's converter, and
 * the real RxJava 2 call adapter's Observable is given as {@code io.b.i_2}.
 */
public final class n {
    private final Retrofit retrofit;

    public n(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** baseUrl() */
    public HttpUrl b() {
        return retrofit.baseUrl();
    }

    /** create(service) */
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        // Unlike Retrofit's own proxy, this one does not treat Object methods such as toString
        // apart, so they go through call like service methods.
        Calls calls = retrofit.create(Calls.class);
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (proxy, method, args) -> call(calls, method, args));
    }

    private Object call(Calls calls, Method method, Object[] args) throws Exception {
        e.c.f_2 get = method.getAnnotation(e.c.f_2.class);
        String path = get != null ? get.a() : method.getAnnotation(e.c.o.class).a();
        Map<String, String> query = new LinkedHashMap<>(), headers = new LinkedHashMap<>(),
                fields = new LinkedHashMap<>();
        Annotation[][] params = method.getParameterAnnotations();
        for (int k = 0; k < params.length; k++) {
            Annotation p = params[k][0];
            // Every null argument is skipped here, whereas Retrofit throws on a null @Path or @Url
            // value.
            if (args[k] == null) continue;
            String value = String.valueOf(args[k]);
            if (p instanceof e.c.x) path = value;
            else if (p instanceof e.c.s) path = path.replace("{" + ((e.c.s) p).a() + "}",
                    URLEncoder.encode(value, "UTF-8").replace("+", "%20"));
            else if (p instanceof e.c.t) query.put(((e.c.t) p).a(), value);
            else if (p instanceof e.c.i) headers.put(((e.c.i) p).a(), value);
            else fields.put(((e.c.c_2) p).a(), value);
        }
        HttpUrl.Builder url = retrofit.baseUrl().newBuilder(path);
        query.forEach(url::addQueryParameter);
        Observable<ResponseBody> body = get != null ? calls.get(url.toString(), headers)
                : calls.post(url.toString(), headers, fields);
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        Converter<ResponseBody, ?> converter = type == c.ad.class ? c.ad::new
                : retrofit.responseBodyConverter(type, method.getAnnotations());
        return new i_2<>(body.map(converter::convert));
    }

    /** The two calls the app makes, in Retrofit's own annotations. */
    interface Calls {
        @GET
        Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers);

        @FormUrlEncoded
        @POST
        Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers,
                @FieldMap Map<String, String> fields);
    }
}
