package com.welsano.light.ws;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Splits a multipart body, stored in a file, into its sections.
 */
public interface MultipartSplitter{
    List<MultipartSection> split(String boundary, File body) throws IOException;
}
