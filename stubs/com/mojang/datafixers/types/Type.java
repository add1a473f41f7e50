// Stand-in for Mojang's Type.
package com.mojang.datafixers.types;

public interface Type<A> {
}
