/*
 * Computes a constraint-layout widget's vertical extent as one run in a graph of dependency nodes:
 * h (typed TOP), i (typed BOTTOM), baselineNode and e. d() wires these nodes to the nodes of
 * anchor targets, of the parent or of the widget's other run b.d. Each link is stored in the
 * node's l list and in the target's k list. a() then derives sizes and positions from targets
 * whose j flag is set, and e() writes the top value back as the widget's Y.
 */
package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.solver.widgets.analyzer.WidgetRun;

public class VerticalRun extends WidgetRun {
	/**
	 * Stays null until d() finds the widget's A flag set while e lacks j; it is then passed to c()
	 * along with the baseline node.
	 */
	public BaseWidgetRun alignmentRun = null;
	public DependencyNode baselineNode;

	public VerticalRun(ConstraintWidget constraintWidget) {
		super(constraintWidget);
		baselineNode = new DependencyNode(this);

		// The node types are fixed before any wiring; h is the TOP node and i the BOTTOM node
		// everywhere in this class.
		h.e = DependencyNode.Type.TOP;
		i.e = DependencyNode.Type.BOTTOM;
		baselineNode.e = DependencyNode.Type.BASELINE;
		f = 1;
	}

	@Override
	public void a(Linkable dependency) {
		int size;
		switch (j.ordinal()) {
			case 1:
				m();
				break;
			case 2:
				l();
				break;
			case 3:
				ConstraintWidget constraintWidget = b;
				k(constraintWidget.G, constraintWidget.I, 1);
				return;
		}
		DependencyNode dependencyNode = e;

		// A size is derived here only while e has c set but not j and the behaviour is
		// MATCH_CONSTRAINT; the widget's m_2 value picks the rule.
		if (dependencyNode.c && !dependencyNode.j && d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
			ConstraintWidget constraintWidget2 = b;

			int i2 = constraintWidget2.m_2;

			if (i2 != 2) {

				if (i2 == 3 && constraintWidget2.d.e.j) {

					// With m_2 of 3 and j set on b.d.e, the size comes from b.d.e's g and the
					// ratio, rounded by adding 0.5: for 200 and ratio 1.5, side 0 gives 300 and
					// sides 1 or -1 give 133.
					switch (constraintWidget2.getDimensionRatioSide()) {

						case 0:
							ConstraintWidget constraintWidget3 = b;
							size = (int) ((constraintWidget3.d.e.g * constraintWidget3.getDimensionRatio()) + 0.5f);
							break;

						case 1:
							size = (int) ((b.d.e.g / b.getDimensionRatio()) + 0.5f);
							break;

						case -1:
							size = (int) ((b.d.e.g / b.getDimensionRatio()) + 0.5f);
							break;

						default:
							size = 0;
							break;
					}
					e.c(size);
				}

			} else {
				// With m_2 of 2, the parent's e value is scaled by the widget's t, but only once
				// that node has j set: 800 with t 0.25 gives 200.
				ConstraintWidget constraintWidget3 = b.getParent();

				if (constraintWidget3 != null) {
					DependencyNode padding = constraintWidget3.e.e;
					if (padding.j) {
						float f = b.t;
						size = (int) ((padding.g * f) + 0.5f);
						e.c(size);
					}
				}
			}
		}

		DependencyNode dependencyNode2 = h;
		if (dependencyNode2.c) {
			DependencyNode dependencyNode3 = i;
			if (dependencyNode3.c) {
				if (dependencyNode2.j && dependencyNode3.j && e.j) {
					return;
				}

				if (!e.j && d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
					ConstraintWidget constraintWidget = b;
					// With l of 0 and v() false, h and i are set to their first targets plus their
					// own offsets, and e is set to the span: targets 100 and 500 with offsets 8
					// and -8 give 108, 492 and 384.
					if (constraintWidget.l == 0 && !constraintWidget.v()) {
						DependencyNode dependencyNode4 = h.l.get(0);
						DependencyNode dependencyNode5 = i.l.get(0);
						int i3 = dependencyNode4.g + h.f;
						int i4 = dependencyNode5.g + i.f;
						h.c(i3);
						i.c(i4);
						e.c(i4 - i3);
						return;
					}
				}

				// With a of 1, e takes the smaller of its m value and the span: a span of 384 with
				// m of 300 gives 300, and with m of 500 gives 384.
				if (!e.j && d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && a == 1 && h.l.size() > 0 && i.l.size() > 0) {
					DependencyNode dependencyNode6 = h.l.get(0);
					DependencyNode dependencyNode7 = i.l.get(0);
					int i5 = dependencyNode6.g + h.f;
					int i6 = dependencyNode7.g + i.f;
					int i7 = i6 - i5;
					BaseWidgetRun dependencyNode8 = e;
					if (dependencyNode8.m > i7) {
						dependencyNode8.c(i7);
					} else {
						e.c(dependencyNode8.m);
					}
				}

				// Once e has j set, the vertical bias places the top between its targets: for
				// targets 108 and 492, e.g of 200 and bias 0.5, the top is 108 + 0.5 + 184 * 0.5 =
				// 200.5, truncated to 200, and the bottom gets h.g plus e.g.
				if (e.j && h.l.size() > 0 && i.l.size() > 0) {
					DependencyNode dependencyNode9 = h.l.get(0);
					DependencyNode dependencyNode10 = i.l.get(0);
					int i8 = dependencyNode9.g + h.f;
					int i9 = dependencyNode10.g + i.f;
					float verticalBiasPercent = b.getVerticalBiasPercent();

					// When both ends share one target node, the offsets are dropped and the bias
					// is forced to 0.5, so the widget is centred on that node's value.
					if (dependencyNode9 == dependencyNode10) {
						i8 = dependencyNode9.g;
						i9 = dependencyNode10.g;
						verticalBiasPercent = 0.5f;
					}
					h.c((int) (i8 + 0.5f + (((i9 - i8) - e.g) * verticalBiasPercent)));
					i.c(h.g + e.g);
				}
			}
		}
	}

	@Override
	public void d() {
		ConstraintWidget constraintWidget = b;
		// A widget with its a flag set passes its current height to e before any other step.
		if (constraintWidget.a) {
			e.c(constraintWidget.getHeight());
		}

		// The behaviour is re-read from the widget, and the alignment run created, only while e
		// lacks j.
		if (!e.j) {
			d = b.getVerticalDimensionBehaviour();
			if (b.A) {
				alignmentRun = new WidgetRunHelper(this);
			}

			ConstraintWidget.DimensionBehaviour dimensionBehaviour = d;
			if(dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
				if(d == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
					ConstraintWidget constraintWidget2 = b.getParent();
					if(constraintWidget2 != null && constraintWidget2.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
						int i = (constraintWidget2.getHeight() - b.G.getMargin()) - b.I.getMargin();
						b(h, constraintWidget2.e.h, b.G.getMargin());
						b(this.i, constraintWidget2.e.i, -b.I.getMargin());
						e.c(i);
						return;
					}
				}

				if(d == ConstraintWidget.DimensionBehaviour.FIXED) {
					e.c(b.getHeight());
				}
			}

		} else if(d == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
			// When e already has j set, a MATCH_PARENT widget under a FIXED parent only repeats
			// the two parent calls to b and then returns.
			ConstraintWidget constraintWidget2 = b.getParent();
			if (constraintWidget2 != null && constraintWidget2.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
				b(h, constraintWidget2.e.h, b.G.getMargin());
				b(i, constraintWidget2.e.i, -b.I.getMargin());
				return;
			}
		}

		DependencyNode dimensionNode = e;
		boolean resolved = dimensionNode.j;

		// A measured widget with a resolved height only links its anchors and stops here
		if (resolved) {
			ConstraintWidget constraintWidget5 = b;
			if (constraintWidget5.a) {
				ConstraintAnchor[] constraintAnchorArr = constraintWidget5.N;
				// When N[2] and N[3] both have f set and v() is true, only the offsets are stored.
				// Otherwise h and i are linked to the nodes found for those anchors, with the N[2]
				// margin and the negated N[3] margin, and both get b set.
				if (constraintAnchorArr[2].f != null && constraintAnchorArr[3].f != null) {

					if (constraintWidget5.v()) {
						DependencyNode dependencyNode7 = h;
						ConstraintWidget constraintWidget17 = b;
						dependencyNode7.f = constraintWidget17.N[2].getMargin();
						DependencyNode dependencyNode8 = i;
						ConstraintWidget constraintWidget18 = b;
						dependencyNode8.f = -constraintWidget18.N[3].getMargin();
					} else {

						DependencyNode targetDependencyNode2 = h(b.N[2]);

						if (targetDependencyNode2 != null) {

							DependencyNode dependencyNode9 = h;
							ConstraintWidget constraintWidget19 = b;
							int margin = constraintWidget19.N[2].getMargin();
							dependencyNode9.l.add(targetDependencyNode2);
							dependencyNode9.f = margin;

							targetDependencyNode2.k.add(dependencyNode9);
						}

						DependencyNode h2 = h(b.N[3]);

						if (h2 != null) {
							DependencyNode dependencyNode10 = i;
							ConstraintWidget constraintWidget20 = b;
							int i16 = -constraintWidget20.N[3].getMargin();

							dependencyNode10.l.add(h2);
							dependencyNode10.f = i16;

							h2.k.add(dependencyNode10);
						}

						h.b = true;
						i.b = true;
					}

					ConstraintWidget constraintWidget21 = b;
					if (constraintWidget21.A) {
						b(baselineNode, h, constraintWidget21.getBaselineDistance());
					}
					return;
				}

				// With only N[2] set, h is linked to that anchor's node with the margin, and then
				// i, h and e.g are passed to b.
				if (constraintAnchorArr[2].f != null) {
					DependencyNode targetDepToThisAnchor4 = h(constraintAnchorArr[2]);

					if (targetDepToThisAnchor4 != null) {

						DependencyNode dependencyNode12 = h;
						ConstraintWidget constraintWidget23 = b;
						int margin2 = constraintWidget23.N[2].getMargin();

						dependencyNode12.l.add(targetDepToThisAnchor4);
						dependencyNode12.f = margin2;
						targetDepToThisAnchor4.k.add(dependencyNode12);

						b(i, h, e.g);

						ConstraintWidget constraintWidget24 = b;
						if (constraintWidget24.A) {
							b(baselineNode, h, constraintWidget24.getBaselineDistance());
							return;
						}
					}
					return;
				}

				// Mirror of the N[2] case: i is linked with the negated margin, and then h, i and
				// the negated e.g are passed to b.
				if (constraintAnchorArr[3].f != null) {
					DependencyNode targetDependency = h(constraintAnchorArr[3]);

					if (targetDependency != null) {

						DependencyNode dependencyNode15 = i;
						ConstraintWidget constraintWidget25 = b;
						int i17 = -constraintWidget25.N[3].getMargin();

						dependencyNode15.l.add(targetDependency);
						dependencyNode15.f = i17;

						targetDependency.k.add(dependencyNode15);

						b(h, i, -e.g);
					}

					ConstraintWidget constraintWidget26 = b;
					if (constraintWidget26.A) {
						b(baselineNode, h, constraintWidget26.getBaselineDistance());
					}
					return;
				}

				// With only N[4] set, the baseline node is linked with offset 0. h is then passed
				// with the baseline node and the negated baseline distance, and i with h and e.g.
				if (constraintAnchorArr[4].f != null) {
					DependencyNode targetDependency5 = h(constraintAnchorArr[4]);

					if (targetDependency5 != null) {

						DependencyNode dependencyNode17 = baselineNode;
						dependencyNode17.l.add(targetDependency5);
						dependencyNode17.f = 0;

						targetDependency5.k.add(dependencyNode17);

						b(h, baselineNode, -b.getBaselineDistance());
						b(i, h, e.g);
					}
					return;
				}

				// With none of those anchors set, a widget that is not a ConstraintListener and
				// has a parent, and whose CENTER anchor lacks f, places h from the parent's h at
				// the widget's Y and i from h with e.g.
				if (!(constraintWidget5 instanceof ConstraintListener) && constraintWidget5.getParent() != null && b.n(ConstraintAnchor.Type.CENTER).f == null) {
					DependencyNode dependencyNode19 = b.getParent().e.h;
					b(h, dependencyNode19, b.getY());
					b(i, h, e.g);

					ConstraintWidget constraintWidget29 = b;
					if (constraintWidget29.A) {
						b(baselineNode, h, constraintWidget29.getBaselineDistance());
						return;
					}
				}
				return;
			}
		}

		// Without j on e and under MATCH_CONSTRAINT, e depends on another node rather than on this
		// run. That node is b.d.e when m_2 is 3, v() is false and l is not 3, or the parent's e
		// when m_2 is 2. e then gets b set, and h and i are added to its k list.
		if (!resolved && d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
			ConstraintWidget constraintWidget3 = b;
			int defaultType = constraintWidget3.m_2;
			if (defaultType != 2) {

				if (defaultType == 3 && !constraintWidget3.v()) {
					if (b.l != 3) {
						DependencyNode dependencyNode3 = b.d.e;
						e.l.add(dependencyNode3);
						dependencyNode3.k.add(e);

						DependencyNode dependencyNode4 = e;
						dependencyNode4.b = true;
						dependencyNode4.k.add(h);
						e.k.add(i);
					}
				}
			} else {
				ConstraintWidget constraintWidget4 = constraintWidget3.getParent();
				if (constraintWidget4 != null) {
					DependencyNode dependencyNode5 = constraintWidget4.e.e;
					e.l.add(dependencyNode5);
					dependencyNode5.k.add(e);

					DependencyNode dependencyNode6 = e;
					dependencyNode6.b = true;
					dependencyNode6.k.add(h);
					e.k.add(i);
				}
			}
		} else {
			// Otherwise this run joins e's k list, and a() runs at once if e already has j set.
			dimensionNode.k.add(this);

			if (dimensionNode.j) {
				a(this);
			}
		}

		ConstraintWidget constraintWidget5 = b;
		ConstraintAnchor[] constraintAnchorArr = constraintWidget5.N;
		// This second pass is reached unless the early branch returned. With N[2] and N[3] set and
		// v() false, this run joins both target nodes' k lists, a() runs for each target that
		// already has j, and j becomes CENTER.
		if (constraintAnchorArr[2].f != null && constraintAnchorArr[3].f != null) {

			if (constraintWidget5.v()) {
				DependencyNode dependencyNode7 = h;
				ConstraintWidget constraintWidget17 = b;
				dependencyNode7.f = constraintWidget17.N[2].getMargin();
				DependencyNode dependencyNode8 = i;
				ConstraintWidget constraintWidget18 = b;
				dependencyNode8.f = -constraintWidget18.N[3].getMargin();
			} else {
				DependencyNode targetDependencyNode2 = h(b.N[2]);
				DependencyNode h2 = h(b.N[3]);

				targetDependencyNode2.k.add(this);

				if (targetDependencyNode2.j) {
					a(this);
				}

				h2.k.add(this);

				if (h2.j) {
					a(this);
				}

				j = WidgetRun.RunType.CENTER;
			}

			if (b.A) {
				c(baselineNode, h, 1, alignmentRun);
			}

		} else if (constraintAnchorArr[2].f != null) {
			DependencyNode targetDependency2 = h(constraintAnchorArr[2]);

			if (targetDependency2 != null) {

				DependencyNode dependencyNode12 = h;
				ConstraintWidget constraintWidget23 = b;

				int margin2 = constraintWidget23.N[2].getMargin();

				dependencyNode12.l.add(targetDependency2);
				dependencyNode12.f = margin2;

				targetDependency2.k.add(dependencyNode12);

				c(i, h, 1, e);

				if (b.A) {
					c(baselineNode, h, 1, alignmentRun);
				}

				// A MATCH_CONSTRAINT size with a positive ratio, when b.d is also
				// MATCH_CONSTRAINT, links e both ways with b.d.e and sets e's a to this run; the
				// anchorless branch below does the same.
				if (d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && b.getDimensionRatio() > 0.0f) {
					WidgetRun d2 = b.d;

					if (d2.d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
						d2.e.k.add(e);
						e.l.add(b.d.e);
						DependencyNode dependencyNode13 = e;
						dependencyNode13.a = this;
					}
				}

			}
		} else if (constraintAnchorArr[3].f != null) {
			// Mirror of the N[2] case: i is linked to the target, and h is passed to c from i with
			// -1 and e.
			DependencyNode targetDependency = h(constraintAnchorArr[3]);

			if (targetDependency != null) {

				DependencyNode dependencyNode15 = i;
				ConstraintWidget constraintWidget25 = b;
				int i3 = -constraintWidget25.N[3].getMargin();
				dependencyNode15.l.add(targetDependency);
				dependencyNode15.f = i3;
				targetDependency.k.add(dependencyNode15);
				c(h, i, -1, e);

				if (b.A) {
					c(baselineNode, h, 1, alignmentRun);
				}
			}

		} else if (constraintAnchorArr[4].f != null) {
			// h is passed to c against the baseline node with -1 and the alignment run, and i
			// against h with 1 and e.
			DependencyNode targetDependency5 = h(constraintAnchorArr[4]);
			if (targetDependency5 != null) {
				DependencyNode dependencyNode17 = baselineNode;
				dependencyNode17.l.add(targetDependency5);
				dependencyNode17.f = 0;
				targetDependency5.k.add(dependencyNode17);
				c(h, baselineNode, -1, alignmentRun);
				c(i, h, 1, e);
			}

		} else if (!(constraintWidget5 instanceof ConstraintListener) && constraintWidget5.getParent() != null) {
			DependencyNode dependencyNode19 = b.getParent().e.h;
			b(h, dependencyNode19, b.getY());
			c(i, h, 1, e);

			if (b.A) {
				c(baselineNode, h, 1, alignmentRun);
			}

			if (d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && b.getDimensionRatio() > 0.0f) {
				WidgetRun d3 = b.d;
				if (d3.d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
					d3.e.k.add(e);
					e.l.add(b.d.e);
					DependencyNode dependencyNode20 = e;
					dependencyNode20.a = this;
				}
			}
		}

		// If e ended up with an empty l list, its c flag is set.
		if (e.l.size() == 0) {
			e.c = true;
		}
	}

	@Override
	public void e() {
		// Copies h's g to the widget's Y only after h has j set; otherwise Y is left unchanged.
		DependencyNode dependencyNode = h;
		if (dependencyNode.j) {
			b.setY(dependencyNode.g);
		}
	}

	@Override
	public void f() {
		// Clears c and g and calls b() on all four nodes; reset() instead keeps c and does not
		// call e.b().
		c = null;
		h.b();
		i.b();
		baselineNode.b();
		e.b();
		g = false;
	}

	@Override
	public boolean j() {
		// Returns false only for a MATCH_CONSTRAINT size whose widget m_2 is not 0; every other
		// behaviour returns true.
		if(d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
			return b.m_2 == 0;
		}
		return true;
	}

	public void reset() {

		// Clears g and the j flag on all four nodes, and calls b() on h, i and the baseline node
		// but not on e.
		g = false;

		h.b();
		h.j = false;

		i.b();
		i.j = false;

		baselineNode.b();
		baselineNode.j = false;

		e.j = false;
	}

	@Override
	public String toString() {

		// The debug label is 'VerticalRun ' followed by the widget's debug name.
		StringBuilder sb = StringHelper.newStringBuilderFrom("VerticalRun ");
		sb.append(b.getDebugName());

		return sb.toString();
	}

}
