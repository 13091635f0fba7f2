/*
 * Gson adapter for Boolean; read and write just forward to the public readBoolean and
 * writeBoolean, which hold the whole encoding.
 */
package com.calnenix.android.ballsoul.api.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Maps booleans to the JSON strings "1" and "0"; a JSON null reads as false.
 */
public class BooleanStringAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(JsonReader in) throws IOException {
        return readBoolean(in);
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        writeBoolean(out, value);
    }

    public Boolean readBoolean(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return false;
        }

        // Only the exact text "1" is true; "0", "" or any other text reads as false.
        return "1".equals(in.nextString());
    }

    public void writeBoolean(JsonWriter out, Boolean value) throws IOException {
        // A null Boolean is written as "0", never as a JSON null.
        value = (value == null) ? false : value;
        out.value(value ? "1" : "0");
    }
}
