// Stand-in for the drama content SDK (outside code, not served): only the members the app calls.
package com.bytedance.sdk.dp;

/** Plain fields only: the app copies it through Gson. status 0 = finished. */
public class DPDrama {
    public long id;
    public int index;
    public String title;
    public String coverImage;
    public String type;
    public String desc;
    public String scriptName;
    public String scriptAuthor;
    public int status;
    public int total;
}
