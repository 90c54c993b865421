// Stand-in for the host: DataFixerUpper.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public interface Codec<A> {
    Codec<Integer> INT = of(JsonElement::getAsInt, JsonPrimitive::new);

    /**
     * This stub decodes and encodes Gson JSON directly, unlike DataFixerUpper's codecs, which take
     * DynamicOps and return DataResult.
     */
    A decode(JsonElement input);

    JsonElement encode(A value);

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            @Override
            public A decode(JsonElement input) {
                return decoder.apply(input);
            }

            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(json -> decode(json.get(name)), (value, json) -> json.add(name, encode(value)));
    }
}
