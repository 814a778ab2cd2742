package com.welsano.light.ws;

/**
 * Start and end offset of one section in a multipart body; it holds headers, a blank line, then the content.
 */
public class MultipartSection{
    private int start;
    private int end;

    public int getStart(){
        return start;
    }

    public void setStart(int start){
        this.start = start;
    }

    public int getEnd(){
        return end;
    }

    public void setEnd(int end){
        this.end = end;
    }
}
