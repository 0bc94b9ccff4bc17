package com.lorrono.pim.exceptions;

/**
* PimException
*
* @abstract: The checked exception of the PIM API
*/
public class PimException extends Exception
{
}
