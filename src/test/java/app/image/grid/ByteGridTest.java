/*
 * Checks a 3 by 2 ByteGrid: writing cells, setting and clearing a flag, and printing rows in
 * order, one line per row.
 */
package app.image.grid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteGridTest {

    @Test
    public void cellsAreSetReadFlaggedAndPrintedByRow() {
        ByteGrid grid = new ByteGrid(3, 2);
        grid.set(2, 0, 257);
        grid.set(0, 1, 5);
        grid.setFlag(1, 1, true);
        // The value 257 reads back as 1 (257 = 256 + 1), so only the low eight bits are kept.
        assertEquals(1, grid.get(2, 0));
        assertEquals(5, grid.get(0, 1));
        assertEquals(1, grid.get(1, 1));
        assertEquals(" 0 0 1\n   1 0\n", grid.toString());

        grid.setFlag(1, 1, false);
        assertEquals(0, grid.get(1, 1));
    }
}
