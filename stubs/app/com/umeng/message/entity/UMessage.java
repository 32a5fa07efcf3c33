/* Stand-in for Umeng's push SDK (see PushAgent): a pushed message read from its JSON. */
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public String display_type;
    public String title;
    public String text;
    public String ticker;
    public String sound;
    public Map<String, String> extra = new HashMap<>();
    private final JSONObject raw;

    /** Reads display_type and extra from the top level, the texts from "body" as the push JSON holds them. */
    public UMessage(JSONObject json) {
        raw = json;
        display_type = json.optString("display_type");
        JSONObject body = json.optJSONObject("body");
        if (body == null) {
            body = json;
        }
        title = body.optString("title");
        text = body.optString("text");
        ticker = body.optString("ticker");
        sound = body.optString("sound");
        JSONObject ext = json.optJSONObject("extra");
        if (ext != null) {
            for (Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, ext.optString(key));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }
}
