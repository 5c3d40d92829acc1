// Stand-in for the app's backend (not the real server): what answers a GET of one path.
package com.alteria.standin;

import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Answers a GET (the bundled update SDK's version check, clock and APK download). Registered with
 * {@link StandInServer#registerGet}.
 */
@FunctionalInterface
public interface GetHandler {

    Reply handle(URI uri);

    /** A status, a content type, the bytes of the body and, for files, an ETag. */
    final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        String etag;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** A file answered with an ETag (its content hash), as file servers do. */
        static Reply file(String contentType, byte[] body) {
            Reply r = new Reply(200, contentType, body);
            r.etag = "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"";
            return r;
        }

        static Reply json(String json) {
            return new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply notFound() {
            return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }
}
