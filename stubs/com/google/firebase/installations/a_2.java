// Stand-in for a Firebase Installations class: a(flag) counts its calls.
package com.google.firebase.installations;

public class a_2 {
    public int calls;

    public void a(boolean flag) {
        calls++;
    }
}
