package com.welsano.light.ws;

/**
 * Offsets of one section in a multipart body.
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
