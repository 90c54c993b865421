// Stand-in for the host: DataFixerUpper.
package com.mojang.serialization;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface MapCodec<A> {

    /**
     * It works on a Gson JsonObject directly, unlike DataFixerUpper's MapCodec, which goes through
     * DynamicOps and DataResult.
     */
    A decode(JsonObject input);

    void encode(A value, JsonObject output);

    static <A> MapCodec<A> of(Function<JsonObject, A> decoder, BiConsumer<A, JsonObject> encoder) {
        return new MapCodec<>() {
            @Override
            public A decode(JsonObject input) {
                return decoder.apply(input);
            }

            @Override
            public void encode(A value, JsonObject output) {
                encoder.accept(value, output);
            }
        };
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }
}
