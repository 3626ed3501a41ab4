/*
 * Builds ten int arrays, one per enum type from the metadata, descriptors and types packages, each
 * indexed by a constant's ordinal and holding a small case number that starts at 1. All tables are
 * filled once, when the class is initialized: the first by its field initializer and the other
 * nine inside the static block. Related enums share numbering: same-named constants in the
 * metadata and descriptor versions of member kind, modality and class kind get equal numbers, and
 * the three variance-like tables give IN, OUT and invariant 1, 2 and 3.
 */
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/* Lookup tables from enum ordinals to switch case indices. */
public final class EnumMappings {
    /**
     * Sized by values().length, so every ordinal of ProtoBuf.MemberKind is a valid index. Java
     * field initializers run before the static block below, so this array exists when its entries
     * are written.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$MemberKind = new int[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind.values().length];
    /**
     * This and the following eight fields are blank finals, so Java requires each to be assigned
     * exactly once in the static block before it is indexed.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Modality;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Visibility;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Class$Kind;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$TypeParameter$Variance;
    /**
     * Unlike the two variance tables around it, this projection table has a fourth case, STAR.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Type$Argument$Projection;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

    static {
        // The ordinal is read at initialization rather than fixed, so the mapping does not depend
        // on constant order. Whatever ordinal FAKE_OVERRIDE has, indexing with it yields 2.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$MemberKind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$MemberKind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$MemberKind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$MemberKind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
        // Uses the same 1 to 4 numbering as the ProtoBuf.MemberKind table for the same four names.
        // For example, SYNTHESIZED gives 4 in both, so a case number from one table matches the
        // same-named constant of the other.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind = new int[kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.DECLARATION.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.DELEGATION.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind.SYNTHESIZED.ordinal()] = 4;
        // Modality from the serialized metadata: FINAL, OPEN, ABSTRACT and SEALED get 1 to 4.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Modality = new int[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Modality[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality.FINAL.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Modality[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality.OPEN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Modality[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality.ABSTRACT.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Modality[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Modality.SEALED.ordinal()] = 4;
        // Matches the metadata modality numbering name for name, so FINAL is 1 and SEALED is 4 in
        // both tables.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality = new int[kotlin.reflect.jvm.internal.impl.descriptors.Modality.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[kotlin.reflect.jvm.internal.impl.descriptors.Modality.FINAL.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[kotlin.reflect.jvm.internal.impl.descriptors.Modality.OPEN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[kotlin.reflect.jvm.internal.impl.descriptors.Modality.ABSTRACT.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[kotlin.reflect.jvm.internal.impl.descriptors.Modality.SEALED.ordinal()] = 4;
        // Six visibility constants get 1 to 6. Any other ordinal of ProtoBuf.Visibility stays at
        // Java's default of 0, which matches no case number assigned here.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Visibility = new int[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Visibility[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Visibility[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Visibility[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Visibility[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Visibility[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Visibility[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        // Seven class kinds are numbered. COMPANION_OBJECT gets 7, the only entry in this table
        // with no matching assignment in the ClassKind table below.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Class$Kind = new int[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Class$Kind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind.CLASS.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Class$Kind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind.INTERFACE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Class$Kind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind.ENUM_CLASS.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Class$Kind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind.ENUM_ENTRY.ordinal()] = 4;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Class$Kind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind.ANNOTATION_CLASS.ordinal()] = 5;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Class$Kind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind.OBJECT.ordinal()] = 6;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Class$Kind[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Class.Kind.COMPANION_OBJECT.ordinal()] = 7;
        // Only six ClassKind constants are numbered, with the same values their same-named
        // ProtoBuf.Class.Kind constants get. Any ClassKind ordinal not assigned here reads 0.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind = new int[kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.CLASS.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.INTERFACE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.ENUM_CLASS.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.ENUM_ENTRY.ordinal()] = 4;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[kotlin.reflect.jvm.internal.impl.descriptors.ClassKind.OBJECT.ordinal()] = 6;
        // Numbering for declared type-parameter variance: IN is 1, OUT is 2 and INV is 3.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$TypeParameter$Variance = new int[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter.Variance.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$TypeParameter$Variance[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter.Variance.IN.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$TypeParameter$Variance[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter.Variance.OUT.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$TypeParameter$Variance[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter.Variance.INV.ordinal()] = 3;
        // Covers type-argument projections. IN, OUT and INV reuse 1, 2 and 3 from the
        // type-parameter variance table, and STAR adds 4.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Type$Argument$Projection = new int[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Argument.Projection.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Type$Argument$Projection[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Argument.Projection.IN.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Type$Argument$Projection[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Argument.Projection.OUT.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Type$Argument$Projection[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Argument.Projection.INV.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$Type$Argument$Projection[kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type.Argument.Projection.STAR.ordinal()] = 4;
        // Variance is imported, so its name appears short, but the table is built the same way.
        // IN_VARIANCE, OUT_VARIANCE and INVARIANT get 1, 2 and 3, matching IN, OUT and INV in the
        // two metadata tables.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = new int[Variance.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance[Variance.IN_VARIANCE.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance[Variance.OUT_VARIANCE.ordinal()] = 2;
        // The static block ends here. Once it finishes, every table has been allocated and filled,
        // and no code here writes to any of them again.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance[Variance.INVARIANT.ordinal()] = 3;
    }
}
