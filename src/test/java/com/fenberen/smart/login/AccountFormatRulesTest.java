/*
 * Checks DataFormatUtil's static validators directly, with no screen or network involved. Each
 * malformed input must give false and each well-formed one true.
 */
package com.fenberen.smart.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenberen.smart.login.utils.DataFormatUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The account-name rules the login, register and binding screens check before they call the
 * cloud: empty and malformed e-mail addresses and phone numbers are turned away.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFormatRulesTest {

    @Test
    public void emptyAndMalformedAccountsAreRejected() {
        // isEmail and isEmailEasy must both return false here rather than throw. The cases are
        // null and empty input, a missing local part, domain or top-level part, an inner space,
        // and a second @.
        for (String bad : new String[]{null, "", "user", "user@", "@mail.test", "user@mail", "us er@mail.test", "a@b@mail.test"}) {
            assertFalse(bad, DataFormatUtil.isEmail(bad));
            assertFalse(bad, DataFormatUtil.isEmailEasy(bad));
        }
        // A digit in the top-level part is rejected by isEmail.
        assertFalse(DataFormatUtil.isEmail("user@mail.t3st"));
        assertFalse(DataFormatUtil.isInteger(""));
        assertFalse(DataFormatUtil.isInteger("12a4"));
        // Twenty digits exceed Long.MAX_VALUE, which has nineteen, so isLong must return false.
        assertFalse(DataFormatUtil.isLong("99999999999999999999"));
        // Checks a ten-digit number and a twelve-digit one, while the eleven-digit "13812345678"
        // passes further down.
        assertFalse(DataFormatUtil.isPhone("2381234567"));
        assertFalse(DataFormatUtil.isPhone("138123456789"));
    }

    @Test
    public void wellFormedAccountsPass() {
        assertTrue(DataFormatUtil.isEmail("first.last+tag@mail.example.com"));
        assertTrue(DataFormatUtil.isEmailEasy("x@y.z"));
        // Leading zeros still count as an integer.
        assertTrue(DataFormatUtil.isInteger("0123"));
        assertTrue(DataFormatUtil.isLong("4155550100"));
        assertTrue(DataFormatUtil.isPhone("13812345678"));
    }
}
