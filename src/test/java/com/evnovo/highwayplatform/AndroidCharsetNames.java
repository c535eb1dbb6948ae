package com.evnovo.highwayplatform;

import java.nio.charset.Charset;
import java.nio.charset.spi.CharsetProvider;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

/**
 * Charset names as Android takes them, for the JVM the tests run on: Android looks a charset up through ICU, which
 * compares names without case and without anything but letters and digits, so "UTF16-LE" is UTF-16LE there, while the
 * JVM knows only its listed aliases. Registered in META-INF/services; asked only for names the JVM doesn't know.
 */
public class AndroidCharsetNames extends CharsetProvider {
    @Override
    public Iterator<Charset> charsets() {
        return Collections.emptyIterator();
    }

    @Override
    public Charset charsetForName(String name) {
        String loose = loose(name);
        for (Charset c : Charset.availableCharsets().values()) {
            if (loose(c.name()).equals(loose) || c.aliases().stream().anyMatch(a -> loose(a).equals(loose))) return c;
        }
        return null;
    }

    private static String loose(String name) {
        return name.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.ROOT);
    }
}
