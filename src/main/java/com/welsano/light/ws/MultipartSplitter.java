/*
 * Finds the byte offsets of each section of a multipart body stored in a file.
 */
package com.welsano.light.ws;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface MultipartSplitter{
    List<MultipartSection> split(String boundary, File body) throws IOException;
}
