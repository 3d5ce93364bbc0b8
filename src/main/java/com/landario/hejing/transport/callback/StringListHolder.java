/*
 * Holds two package-visible string lists, items and tags, both starting empty.
 */
package com.landario.hejing.transport.callback;

import java.util.LinkedList;
import java.util.List;

public class StringListHolder {
    List<String> items = new LinkedList<>();
    List<String> tags = new LinkedList<>();
}
