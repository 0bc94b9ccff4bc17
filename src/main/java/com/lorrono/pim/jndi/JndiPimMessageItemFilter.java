/*
 * Abstract type that joins the JNDI filter base with the message-item filter interface and adds no
 * members.
 */
package com.lorrono.pim.jndi;

import com.lorrono.pim.interfaces.PimMessageItemFilter;

public abstract class JndiPimMessageItemFilter  extends JndiPimFilter implements PimMessageItemFilter {
}
