/*
 * Base for ticket types. Each subclass implements gen to build a ticket string, while toString
 * returns the label given at construction.
 */
package com.blogspot.calviren.activities;

abstract class TicketGenerator {
	private String label;

	public TicketGenerator(String label) {
		this.label = label;
	}

	abstract public String gen();

	@Override
	public String toString() {
		return label;
	}
}
