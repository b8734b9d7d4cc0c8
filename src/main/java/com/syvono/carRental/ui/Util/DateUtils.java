package com.syvono.carRental.ui.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Date parsing helper. */
public class DateUtils {

    /** Parses the text with the pattern; null when it does not parse. */
    public static Date stringtoDate(String dateStr, String format) {
        try {
            return new SimpleDateFormat(format).parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
