/*
 * Captures an OkHttp request into final fields and joins them into one separator-joined string
 * that starts with "curl". The constructor does all the work: it copies the URL and method, reads
 * body text only for JSON or form bodies, and passes each header through the first matching
 * HeaderModifier. toCurl reads only those fields, so repeated calls give the same result.
 */
package http.curl;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class CurlLogger {

    public final String url;
    public final String method;
    public final String contentType;
    public final List<Header2> headers;
    public final List<String> curlArgs;
    public final String bodyText;
    public final String accept = "application/json";
    public final String separator;

    public CurlLogger(Request request, long maxBodyBytes, List<HeaderModifier> interceptors, StringList curlArgs, String separator) {
        this.url = request.url().toString();
        this.method = request.method();
        this.curlArgs = Collections.unmodifiableList(curlArgs.getValues());
        this.separator = separator;
        String contentType = null;
        RequestBody body = request.body();
        String bodyString = null;
        if (body != null) {
            contentType = contentTypeOf(body);
            // A body is read when its media type string begins with application/json, or when it
            // is a FormBody whatever its type; e.g. "application/json; charset=utf-8" passes,
            // "text/plain" leaves bodyText null.
            if ((contentType != null && contentType.startsWith("application/json"))
                    || body instanceof FormBody) {
                bodyString = readBody(body, maxBodyBytes);
            }
        }
        this.contentType = contentType;
        this.bodyText = bodyString;

        List<Header2> headers = new LinkedList<>();
        final Headers headersRetrofit = request.headers();
        for (int i = 0; i < headersRetrofit.size(); i++) {
            Header2 raw = new Header2(headersRetrofit.name(i), headersRetrofit.value(i));
            Header2 result = intercept(raw, interceptors);
            // A modifier may return null, which drops that header.
            if (result != null) {
                headers.add(result);
            }
        }
        this.headers = Collections.unmodifiableList(headers);
    }

    /**
     * Fields go in a fixed order: curl, the extra args, the upper-cased method, each header, a
     * Content-Type entry only if no header has that exact name, the body if read, and the URL
     * last.
     */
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

    /**
     * The match is exact and case-sensitive, so a header named content-type does not count as
     * Content-Type.
     */
    public boolean hasHeader(String name, List<Header2> headers) {
        for (Header2 header : headers) {
            if (header.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the first modifier whose matches returns true is applied, and later ones never see its
     * result; an empty list returns the header unchanged.
     */
    public final Header2 intercept(Header2 raw, List<HeaderModifier> inteceptors) {
        Header2 header = raw;
        for (HeaderModifier logIntercetor : inteceptors) {
            if (logIntercetor.matches(header)) {
                header = logIntercetor.modify(header);
                break;
            }
        }
        return header;
    }

    public final String readBody(RequestBody body, long maxBodyBytes) {
        try {
            final Buffer buffer = new Buffer();
            final Charset charset = charsetOf(body.contentType());
            if (maxBodyBytes > 0) {
                final BufferedSink writer = Okio.buffer(new LimitedSink(buffer, maxBodyBytes));
                body.writeTo(writer);
                // The BufferedSink holds bytes until flushed; without this, buffer could be read
                // before they reach it.
                writer.flush();
            } else {
                body.writeTo(buffer);
            }
            return buffer.readString(charset);
        } catch (IOException e) {
            return "Error while reading body: " + e.toString();
        }
    }

    public final Charset charsetOf(MediaType mediaType) {
        if (mediaType != null) {
            return mediaType.charset(Charset.defaultCharset());
        } else {
            return Charset.defaultCharset();
        }
    }

    public final String contentTypeOf(RequestBody body) {
        String result = null;
        final MediaType type = body.contentType();
        if (type != null) {
            result = type.toString();
        }
        return result;
    }
}
