/*
 * Gathers LogItem entries under one topic and source, then writes them out as a single JSON object
 * with the keys __source__, __topic__ and __logs__.
 */
package com.megvii.meglive_sdk.log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogGroup {

    /**
     * Topic and source stay empty strings when the no-argument constructor is used.
     */
    public String topic = "";
    public String source = "";
    public List<LogItem> logs;

    public LogGroup() {
        this.logs = new ArrayList<LogItem>();
    }

    /**
     * 初始化 LogGroup
     */
    public LogGroup(String topic, String source) {
        logs = new ArrayList<LogItem>();
        this.topic = topic;
        this.source = source;
    }

    /**
     * 添加log项
     */
    public final void addLog(LogItem log) {
        logs.add(log);
    }


    /**
     * 生成json字符串
     */
    public final String toJsonString() {
        JSONObject group = new JSONObject();
        try {
            group.put("__source__", source);
            group.put("__topic__", topic);
            JSONArray jsonLogs = new JSONArray();
            for (LogItem log : logs) {
                // Each content string is parsed as a JSON object. If any entry is not valid JSON,
                // the whole group fails to serialize.
                jsonLogs.put(new JSONObject(log.content));
            }
            group.put("__logs__", jsonLogs);
            return group.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns null on any JSONException, so callers must check for null.
        return null;
    }
}
