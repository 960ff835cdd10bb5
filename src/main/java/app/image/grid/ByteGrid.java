/*
 * Stores a width-by-height grid of bytes row by row in cells[y][x], with accessors that take x
 * before y and a text dump for inspection.
 */
package app.image.grid;

public final class ByteGrid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return cells[y][x];
    }

    /**
     * Keeps only the low 8 bits: set(x, y, 300) stores 44.
     */
    public void set(int x, int y, int value) {
        cells[y][x] = (byte) value;
    }

    public void setFlag(int x, int y, boolean value) {
        cells[y][x] = value ? (byte) 1 : 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(width * 2 * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] row = cells[y];
            for (int x = 0; x < width; x++) {
                byte cell = row[x];
                String str;
                // Cells print as " 0" or " 1", and any other value prints as two spaces, so each
                // cell takes two characters and each row ends in a newline.
                if (cell == 0) {
                    str = " 0";
                } else if (cell != 1) {
                    str = "  ";
                } else {
                    str = " 1";
                }
                sb.append(str);
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
