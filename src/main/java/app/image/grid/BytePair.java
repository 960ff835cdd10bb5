/*
 * Pairs two byte array references without copying them, so changes to either array show through.
 */
package app.image.grid;

public final class BytePair {
    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
