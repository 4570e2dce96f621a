package http.curl;

import fr.f_2;
import fr.g_2;
import fr.p_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import rq.c0_2;
import rq.d0_2;
import rq.t_2;
import rq.v_2;
import rq.y;

public class CurlLogger {

    public final String url;
    public final String method;
    public final String contentType;
    public final List<Header2> headers;
    public final List<String> curlArgs;
    public final String bodyText;
    public final String accept = "application/json";
    public final String separator;

    public CurlLogger(c0_2 request, long maxBodyBytes, List<we.a> interceptors, StringList curlArgs, String separator) {
        this.url = request.k().toString();
        this.method = request.h();
        this.curlArgs = Collections.unmodifiableList(curlArgs.getValues());
        this.separator = separator;
        String contentType = null;
        d0_2 body = request.a();
        String bodyString = null;
        if (body != null) {
            contentType = contentTypeOf(body);
            if ((contentType != null && contentType.startsWith("application/json"))
                    || body instanceof t_2) {
                bodyString = readBody(body, maxBodyBytes);
            }
        }
        this.contentType = contentType;
        this.bodyText = bodyString;

        List<Header2> headers = new LinkedList<>();
        final v_2 headersRetrofit = request.f();
        for (int i = 0; i < headersRetrofit.size(); i++) {
            Header2 raw = new Header2(headersRetrofit.f(i), headersRetrofit.p(i));
            Header2 result = intercept(raw, interceptors);
            if (result != null) {
                headers.add(result);
            }
        }
        this.headers = Collections.unmodifiableList(headers);
    }

    public String toCurl() {
        List<String> prettyFields = new ArrayList<>();
        prettyFields.add("curl");
        prettyFields.addAll(curlArgs);
        prettyFields.add(String.format("", method.toUpperCase()));
        for (Header2 header : headers) {
            prettyFields.add(String.format("", header.getName(), header.getValue()));
        }
        if (contentType != null && !hasHeader("Content-Type", headers)) {
            prettyFields.add(String.format("", "Content-Type", contentType));
        }
        if (bodyText != null) {
            prettyFields.add(String.format("", bodyText));
        }
        prettyFields.add(String.format("", url));
        return Joiner.join(separator, prettyFields);
    }

    public boolean hasHeader(String name, List<Header2> headers) {
        for (Header2 header : headers) {
            if (header.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public final Header2 intercept(Header2 raw, List<we.a> inteceptors) {
        Header2 header = raw;
        for (we.a logIntercetor : inteceptors) {
            if (logIntercetor.b(header)) {
                header = logIntercetor.a(header);
                break;
            }
        }
        return header;
    }

    public final String readBody(d0_2 body, long maxBodyBytes) {
        try {
            final f_2 buffer = new f_2();
            final Charset charset = charsetOf(body.contentType());
            if (maxBodyBytes > 0) {
                final g_2 writer = p_2.b(new LimitedSink(buffer, maxBodyBytes));
                body.writeTo(writer);
                writer.flush();
            } else {
                body.writeTo(buffer);
            }
            return buffer.S(charset);
        } catch (IOException e) {
            return "Error while reading body: " + e.toString();
        }
    }

    public final Charset charsetOf(y mediaType) {
        if (mediaType != null) {
            return mediaType.c(Charset.defaultCharset());
        } else {
            return Charset.defaultCharset();
        }
    }

    public final String contentTypeOf(d0_2 body) {
        String result = null;
        final y type = body.contentType();
        if (type != null) {
            result = type.toString();
        }
        return result;
    }
}
