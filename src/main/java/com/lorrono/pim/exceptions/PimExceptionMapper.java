package com.lorrono.pim.exceptions;

/**
* PimExceptionMapper
*
* @abstract: Maps the PIM exception codes to their messages
*/
public class PimExceptionMapper
{
	/**
    * Gets the message of an exception code
    *
    * @return: the message, or a general one for an unknown code
    */
    public static String getPimExceptionMessage(long code)
    {
        // Tests compare exception messages with these exact texts.
        if (code == 1L)
        {
            return "The user name or password was refused";
        }
        else if (code == 2L)
        {
            return "No user info was added before logon";
        }
        else if (code == 6L)
        {
            return "The directory server is not reachable";
        }
        else if (code == 12L)
        {
            return "The operation is not supported";
        }

        // Any other code, zero and negatives included, gives this text; 3 gives "Unknown error 3".
        return "Unknown error " + code;
    }
}
