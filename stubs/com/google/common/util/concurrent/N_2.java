// Stand-in for a Guava internal future: counts the calls made on it.
package com.google.common.util.concurrent;

public class N_2 {
    public int calls;
}
