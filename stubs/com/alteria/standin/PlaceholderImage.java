// Stand-in for the app's backend (not the real server): the plain pictures it hands out for the
// image links in its answers (banners, buttons, goods).
package com.alteria.standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/** A small PNG of one colour, chosen from the name, so different links give different pictures. */
final class PlaceholderImage {

    private PlaceholderImage() {
    }

    static byte[] png(String name) {
        int hash = name.hashCode();
        int rgb = 0xFF000000 | (0x40 + ((hash >>> 16) & 0x7F)) << 16 | (0x40 + ((hash >>> 8) & 0x7F)) << 8
                | (0x40 + (hash & 0x7F));
        BufferedImage img = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
