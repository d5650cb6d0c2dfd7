/*
 * Wraps an XmlSerializer and writes a newline after the document start and after every tag it
 * emits, so each element sits on its own line. ConfigDeviceManage.LoadConfig relies on these
 * newline-only text events.
 */
package com.pellatec.base;

import android.util.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public class MXmlSerializer {
    XmlSerializer xs;
    private String br = String.valueOf('\n');

    public MXmlSerializer(XmlSerializer xs) {
        this.xs = xs;
    }

    public void startElement(String encoding, boolean standalone) throws IllegalArgumentException, IllegalStateException, IOException {
        xs.startDocument(encoding, standalone);
        xs.text(br);
    }

    public void startElement(String encoding) throws IllegalArgumentException, IllegalStateException, IOException {
        xs.startDocument(encoding, null);
        xs.text(br);
    }

    public void addElement(String name, String text) throws IllegalArgumentException, IllegalStateException, IOException {
        xs.startTag(null, name);
        // A null text writes an empty element, which a reader sees as having no text.
        if (text != null) {
            xs.text(text);
        }
        xs.endTag(null, name);
        xs.text(br);
    }

    /**
     * Opens a container element without closing it; a matching endElement must follow after its
     * children.
     */
    public void addElement(String name) throws IllegalArgumentException, IllegalStateException, IOException {
        xs.startTag(null, name);
        xs.text(br);
        Log.e("FolderTag", name);
    }

    public void endElement(String name) throws IllegalArgumentException, IllegalStateException, IOException {
        xs.endTag(null, name);
        xs.text(br);
        Log.e("FolderTag", name);

    }
}
