/*
 * Checks DobModel.isAdult, which takes day, month and year as strings: a date 30 years ago passes,
 * one 10 years ago fails, and an unparsable day fails.
 */
package com.elvovel.livestory.register.Model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import org.junit.Test;

public class DobModelTest {

    private final DobModel model = new DobModel();

    @Test
    public void isAdult_drawsTheLineAtEighteenYears() {
        // Years are counted back from the current one, so the checks hold whenever the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(model.isAdult("1", "1", String.valueOf(year - 30)));
        assertFalse(model.isAdult("1", "1", String.valueOf(year - 10)));
        assertFalse("unparsable input is not adult", model.isAdult("x", "1", "1990"));
    }
}
