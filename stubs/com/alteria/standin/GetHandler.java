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

    /** A status, a content type and the bytes of the body. */
    final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(String json) {
            return new Reply(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body);
        }

        static Reply notFound() {
            return new Reply(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }
}
