/*
 * Tells GIF and PNG files apart by the first four bytes, which readHead returns. A file that
 * cannot be opened or read, or holds fewer than four bytes, counts as neither.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 按文件头判断图片格式（GIF: "GIF8"，PNG: 89 50 4E 47）。
 */
public final class ImageTypeChecker {

    private ImageTypeChecker() {
    }

    public static boolean isGif(String path) {
        byte[] head = readHead(path, 4);
        return head != null && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8';
    }

    public static boolean isPng(String path) {
        byte[] head = readHead(path, 4);
        // Java bytes are signed, so the first byte is masked with 0xFF before comparing it with
        // the positive int 0x89; unmasked it could never match.
        return head != null && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G';
    }

    private static byte[] readHead(String path, int length) {
        byte[] head = new byte[length];
        try (InputStream in = new FileInputStream(path)) {
            int read = 0;
            // A single read may return fewer bytes than asked, so the loop continues until length
            // bytes are in or the stream ends.
            while (read < length) {
                int n = in.read(head, read, length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return head;
        } catch (IOException e) {
            return null;
        }
    }
}
