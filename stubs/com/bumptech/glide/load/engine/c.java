// Stand-in for a Glide disk-cache writer: the pending write d, the marked data c_2,
// the entry e it is written to and the internal flag b.
package com.bumptech.glide.load.engine;

import cache.CacheData;

import metadata.CacheEntry;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class c {
    public final AtomicReference<Object> d = new AtomicReference<>();
    public final AtomicMarkableReference<CacheData> c_2 = new AtomicMarkableReference<>(null, false);
    public final CacheEntry e;
    public final boolean b;

    public c(CacheEntry entry, boolean internal) {
        e = entry;
        b = internal;
    }
}
