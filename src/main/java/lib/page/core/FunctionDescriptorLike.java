/*
 * Describes a callable declaration: its container, substitution through ConfigOptions, its type
 * parameters and return type, its suspend flag and its original.
 */
package lib.page.core;

import java.util.List;

public interface FunctionDescriptorLike extends CallableLike {

    DeclarationContainer getContainingDeclaration();

    FunctionDescriptorLike substitute(ConfigOptions substitutor);

    @Override
    List<TypeParameter> getTypeParameters();

    @Override
    KotlinType2 getReturnType();

    boolean isSuspendFunction();


    DescriptorLike getOriginal();
}
