/*
 * Groups sample records under a stream id; getSamples returns the live list, so changes made by
 * callers alter the batch itself.
 */
package com.bytedance.vcloud.networkpredictor;

import java.util.ArrayList;

public class SampleBatch {

    private String streamId;
    private ArrayList<SampleRecord> samples = new ArrayList<>();

    public ArrayList<SampleRecord> getSamples() {
        return samples;
    }

    public String getStreamId() {
        return streamId;
    }
}
